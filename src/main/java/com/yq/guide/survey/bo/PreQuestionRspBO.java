/*
 * Response wrapping a single question object; with no serialVersionUID declared, the JVM computes
 * one.
 */
package com.yq.guide.survey.bo;

import com.yq.guide.question.external.bo.QuestionBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class PreQuestionRspBO implements Serializable {

  /**
   * 上一题
   */
  QuestionBO questionBO;
}
