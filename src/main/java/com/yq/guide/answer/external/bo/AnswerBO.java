/*
 * Holds one answer option with its id, text and display order, in a form that can be serialized.
 */
package com.yq.guide.answer.external.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;

@Data
public class AnswerBO implements Serializable {
    private static final long serialVersionUID = -3324386832463642567L;
    /**
     * fastjson writes this id as a JSON string, so large long values keep every digit in
     * JavaScript clients.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long answerId;
    private String answerContent;
    private Integer answerOrder;
}
