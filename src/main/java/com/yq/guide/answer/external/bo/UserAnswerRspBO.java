/*
 * Wraps a list of UserAnswerBO entries as one serializable response.
 */
package com.yq.guide.answer.external.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class UserAnswerRspBO implements Serializable {

    private static final long serialVersionUID = -7656690857318887356L;

    List<UserAnswerBO> userAnswers;
}
