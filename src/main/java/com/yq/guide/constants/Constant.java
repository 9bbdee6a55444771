/*
 * Shared constants for survey expiry, two key names and the type code for fill-in questions.
 */
package com.yq.guide.constants;

public class Constant {
    /**
     * Evaluates to 3600.
     */
    public static final int SURVEY_EXPIRED_TIME = 60 * 60;
    public static final String REDIS_ANSWER = "ANSWER";
    public static final String REDIS_STACK = "STACK";
    /**
     * 填空题类型（1 单选题，2 多选题）
     */
    public static final int FILL_IN_TYPE = 3;
}
