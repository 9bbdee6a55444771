package com.yq.guide.utils;

import java.security.SecureRandom;
import java.util.Random;

public class SurveyCodeUtil {

    // Instance id format: "SL" + survey code + 16-digit random number
    public static String getSurveyInstId(String code) {
        if (null == code) {
            return null;
        }
        Random random = new SecureRandom();
        // Always sixteen digits, so getSurveyCode can strip exactly sixteen.
        long suffix = random.nextLong(9000000000000000L) + 1000000000000000L;

        return "SL" + code + suffix;
    }

    // Strips the "SL" prefix and the 16-digit random suffix
    public static String getSurveyCode(String instId) {
        if (null == instId) {
            return null;
        }
        // Inputs shorter than 18 characters throw StringIndexOutOfBoundsException.
        return instId.substring(2,instId.length()-16);
    }
}
