/*
 * Declares a remote service call that maps a NextQuestionReqBO to a NextQuestionRspBO and can
 * throw ZTBusinessException. It uses the same version, group and HSF invoke type as the other
 * survey services.
 */
package com.yq.guide.survey;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.yq.guide.survey.bo.NextQuestionReqBO;
import com.yq.guide.survey.bo.NextQuestionRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "guidesurvey", invokeTypes ={ServiceInvokeType.HSF})
public interface NextQuestionService {
    public NextQuestionRspBO getNextQuestion(NextQuestionReqBO req) throws ZTBusinessException;
}
