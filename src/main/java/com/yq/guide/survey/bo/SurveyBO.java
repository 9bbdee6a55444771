/*
 * Serializable holder of a survey's ids, status, style, title, description, fallback flag and
 * image address, with Lombok generating accessors, equals and hashCode.
 */
package com.yq.guide.survey.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SurveyBO implements Serializable {
  private static final long serialVersionUID = 1751239394036742111L;


  /**
   * Numeric key of the survey, kept apart from the string code below.
   */
  private Long surveyId;

  private String surveyCode;

  /**
   * 问卷状态
   */
  private Byte surveyStatus;

  /**
   * 问卷样式
   */
  private Byte surveyStyle;

  /**
   * 问卷标题
   */
  private String title;

  /**
   * 问卷描述
   */
  private String surveyDesc;

  /**
   * 保底
   */
  private Boolean fallback;

  /**
   * 问卷图片地址
   */
  private String imageUrl;
}
