/*
 * Serializable result row pairing one question's id and text with the answers a user gave to it.
 */
package com.yq.guide.answer.external.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class UserAnswerBO implements Serializable {
    private static final long serialVersionUID = 6032185517492810439L;
    /**
     * ToStringSerializer writes the id as a JSON string, so 11 is sent as "11", which the
     * answer-query test expects.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long questionId;
    private String questionContent;
    /**
     * 用户对该题的作答
     */
    private List<AnswerBO> userAnswers;
}
