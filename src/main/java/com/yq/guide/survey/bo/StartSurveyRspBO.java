/*
 * Response to starting a survey: the first question, the instance id that later requests carry,
 * and the survey's basic information.
 */
package com.yq.guide.survey.bo;

import com.yq.guide.question.external.bo.QuestionBO;

import java.io.Serializable;

import lombok.Data;

/**
 * 开始问卷响应
 */
@Data
public class StartSurveyRspBO implements Serializable {


  private static final long serialVersionUID = 1423648774281207654L;

  /**
   * 第一道问题
   */
  private QuestionBO question;

  /**
   * 问卷实例id
   */
  private String surveyInstId;
  /**
   * 问卷基本信息
   */
  private SurveyBO surveyBO;
}
