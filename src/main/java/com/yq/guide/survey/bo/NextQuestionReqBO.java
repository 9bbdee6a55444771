/*
 * Answer submission for one question of a survey instance: validation demands the instance id,
 * question id and question type, while selected option ids and fill-in text are optional.
 */
package com.yq.guide.survey.bo;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 提交题目的请求
 *
 */
@Data
public class  NextQuestionReqBO implements Serializable {
  /**
   * Explicit serial version, so Java serialization does not derive one from the class shape.
   */
  private static final long serialVersionUID = 4824622568602620203L;
  /**
   * 问卷实例id
   */
  @NotBlank(message = "问卷实例id不能为空")
  private String surveyInstId;

  /**
   * 作答的题目
   */
  private List<Long> answers;
  /**
   * 当前问题id
   */
  @NotNull(message = "当前问题id不能为空")
  private Long questionId;
  /**
   * 填空题用户输入内容
   */
  private String userAnswerStr;
  /**
   * 当前问题类型
   */
  @NotNull(message = "当前问题类型不能为空")
  private Byte type;

}
