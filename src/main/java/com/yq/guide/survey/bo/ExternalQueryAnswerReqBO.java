/*
 * Request body holding one survey instance id, which bean validation rejects when null or empty.
 */
package com.yq.guide.survey.bo;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class ExternalQueryAnswerReqBO implements Serializable {

    @NotEmpty(message = "问卷实例id不能为空")
    private String surveyInstId;
}
