/*
 * Describes one survey question: its id, owning survey, text, remark, type code, order and
 * required flag. It also carries two lists of AnswerBO, the option list answers and a second list
 * named userAnswers.
 */
package com.yq.guide.question.external.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.yq.guide.answer.external.bo.AnswerBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QuestionBO implements Serializable {

    private static final long serialVersionUID = -5737329591159355115L;
    /**
     * Both ids are written to JSON as strings through fastjson's ToStringSerializer.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long questionId;
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long surveyId;
    private String questionContent;
    private String questionRemark;
    private Byte type;
    private Integer questionOrder;
    /**
     * As a primitive boolean this defaults to false, and Lombok names its getter isRequired.
     */
    private boolean required;

    List<AnswerBO> answers;
    List<AnswerBO> userAnswers;

}
