/*
 * Request naming only a survey instance id; @NotNull lets an empty string through, unlike
 * @NotBlank.
 */
package com.yq.guide.survey.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PreQuestionReqBO implements Serializable {
  /**
   * 问卷实例id
   */
  @NotNull(message = "问卷实例id不能为空")
  private String surveyInstId;


}
