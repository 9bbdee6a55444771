/*
 * Declares a remote service call, startSurvey, that turns a StartSurveyReqBO into a
 * StartSurveyRspBO and can throw ZTBusinessException. It is exposed for HSF in group guidesurvey.
 */
package com.yq.guide.survey;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.yq.guide.survey.bo.StartSurveyReqBO;
import com.yq.guide.survey.bo.StartSurveyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "guidesurvey", invokeTypes ={ServiceInvokeType.HSF})
public interface StartSurveyService {
    public StartSurveyRspBO startSurvey(StartSurveyReqBO req) throws ZTBusinessException;
}
