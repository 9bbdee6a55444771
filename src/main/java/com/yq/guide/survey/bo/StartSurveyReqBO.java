/*
 * Request to start a survey, given its code and an integer usage value; both are only checked for
 * null, so an empty code passes validation.
 */
package com.yq.guide.survey.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 调查问卷请求对象
 *
 */
@Data
public class StartSurveyReqBO implements Serializable {


  private static final long serialVersionUID = -1281612914922783602L;
  /**
   * 问卷编码
   */
  @NotNull(message = "问卷编码不能为空")
  private String surveyCode;
  /**
   * 用途
   */
  @NotNull(message = "用途不能为空")
  private Integer userType;
}
