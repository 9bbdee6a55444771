/*
 * Declares a remote service call that takes an ExternalQueryAnswerReqBO and returns user answers
 * wrapped in a UserAnswerRspBO, signalling business failures with ZTBusinessException.
 */
package com.yq.guide.survey;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.yq.guide.answer.external.bo.UserAnswerRspBO;
import com.yq.guide.survey.bo.ExternalQueryAnswerReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The annotation gives this interface version 1.0.0, group guidesurvey and HSF as its invoke type.
 */
@TempServiceInfo(version = "1.0.0", group = "guidesurvey", invokeTypes ={ServiceInvokeType.HSF})
public interface ExternalQueryAnswerService {
    UserAnswerRspBO externalQueryAnswer(ExternalQueryAnswerReqBO externalQueryAnswerReqBO) throws ZTBusinessException;
}
