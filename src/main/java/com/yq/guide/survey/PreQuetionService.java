/*
 * Declares a remote service call, preQuestion, that maps a PreQuestionReqBO to a PreQuestionRspBO
 * and can throw ZTBusinessException. It has version 1.0.0 and group guidesurvey.
 */
package com.yq.guide.survey;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.yq.guide.survey.bo.PreQuestionReqBO;
import com.yq.guide.survey.bo.PreQuestionRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "guidesurvey", invokeTypes ={ServiceInvokeType.HSF})
public interface PreQuetionService {
    public PreQuestionRspBO preQuestion(PreQuestionReqBO req) throws ZTBusinessException;
}
