/*
 * Response pairing a finish flag with a question object, with Lombok's @Data generating accessors
 * for the package-private fields.
 */
package com.yq.guide.survey.bo;

import com.yq.guide.question.external.bo.QuestionBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class NextQuestionRspBO implements Serializable {
  private static final long serialVersionUID = 1057288591615839190L;
  /**
   * 是否完成问卷
   */
  Boolean isFinish;
  /**
   * 下一题
   */
  QuestionBO questionBO;

}
