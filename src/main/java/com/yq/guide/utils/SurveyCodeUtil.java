package com.yq.guide.utils;

import java.util.Random;

public class SurveyCodeUtil {

    // Instance id format: "SL" + survey code + 4-digit random number
    public static String getSurveyInstId(String code) {
        if (null == code) {
            return null;
        }
        Random random = new Random();
        // Yields 1000 to 9998, always four digits, so getSurveyCode can strip exactly four.
        int i = random.nextInt(8999) + 1000;

        return "SL" + code + i;
    }

    // Strips the "SL" prefix and the 4-digit random suffix
    public static String getSurveyCode(String instId) {
        if (null == instId) {
            return null;
        }
        // Inputs shorter than six characters throw StringIndexOutOfBoundsException.
        return instId.substring(2,instId.length()-4);
    }
}
