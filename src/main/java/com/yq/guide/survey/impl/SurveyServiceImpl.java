/*
 * Runs a step-by-step survey session. Survey, question and answer rows are read from the database
 * with JdbcTemplate. Each instance's progress lives in Redis under two keys built from its
 * instance id: a list used as a stack of visited question ids (REDIS_STACK) and a hash mapping
 * question id to the JSON of the chosen answers (REDIS_ANSWER). startSurvey must run first,
 * because pushing the first question creates the stack key, and every other entry point checks
 * that key. getNextQuestion records answers and pushes the next question, preQuestion pops back,
 * and externalQueryAnswer reads the hash. Each call that changes Redis renews both keys' expiry.
 */
package com.yq.guide.survey.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.yq.guide.answer.external.bo.*;
import com.yq.guide.constants.Constant;
import com.yq.guide.question.external.bo.QuestionBO;
import com.yq.guide.survey.*;
import com.yq.guide.survey.bo.*;
import com.yq.guide.utils.SurveyCodeUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 问卷服务实现，问卷实例存于 Redis
 */
@Service
public class SurveyServiceImpl
        implements StartSurveyService, NextQuestionService, PreQuetionService, ExternalQueryAnswerService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private StringRedisTemplate redis;

    @Override
    public StartSurveyRspBO startSurvey(StartSurveyReqBO req) throws ZTBusinessException {
        // An unknown code fails here with "问卷不存在", before any instance id is made.
        SurveyBO survey = getSurvey(req.getSurveyCode());
        StartSurveyRspBO rsp = new StartSurveyRspBO();
        // The instance id is derived from the survey code, and externalQueryAnswer later recovers
        // the code from it with getSurveyCode; the test expects SLT plus 16 digits for code T.
        rsp.setSurveyInstId(SurveyCodeUtil.getSurveyInstId(req.getSurveyCode()));
        // The lowest question_order of the survey becomes the first stack entry. If the survey has
        // no questions, nothing is pushed, the question is null and no stack key exists for the
        // instance.
        rsp.setQuestion(pushFirst(rsp.getSurveyInstId(), "survey_id = ?", survey.getSurveyId()));
        rsp.setSurveyBO(survey);
        return rsp;
    }

    @Override
    public NextQuestionRspBO getNextQuestion(NextQuestionReqBO req) throws ZTBusinessException {
        String surveyInstId = checkInstance(req.getSurveyInstId());
        QuestionBO question = question(surveyInstId, req.getQuestionId());
        List<AnswerBO> userAnswers = new ArrayList<>();
        // A fill-in answer is kept as a single AnswerBO holding only the text. Blank or missing
        // text gives an empty list.
        if (req.getType() == Constant.FILL_IN_TYPE) {
            if (StringUtils.hasText(req.getUserAnswerStr())) {
                AnswerBO answer = new AnswerBO();
                answer.setAnswerContent(req.getUserAnswerStr());
                userAnswers.add(answer);
            }
        } else if (req.getAnswers() != null) {
            // Submitted ids are matched against this question's own options, so ids of other
            // questions are dropped and the kept answers follow answer_order; with [9] on question
            // 11 nothing is kept.
            for (AnswerBO answer : question.getAnswers()) {
                if (req.getAnswers().contains(answer.getAnswerId())) {
                    userAnswers.add(answer);
                }
            }
        }
        // This check runs after filtering and before any write, so a refused answer leaves Redis
        // unchanged.
        if (question.isRequired() && userAnswers.isEmpty()) {
            throw new ZTBusinessException("该题为必答题");
        }
        // The entry overwrites any earlier answer to the same question. An optional question
        // answered with nothing is stored as an empty list, which still counts as answered.
        redis.opsForHash().put(Constant.REDIS_ANSWER + surveyInstId, question.getQuestionId().toString(),
                JSON.toJSONString(userAnswers));
        NextQuestionRspBO rsp = new NextQuestionRspBO();
        // The next question is the first one in the same survey with a higher question_order. For
        // example, answering order 1 pushes the question with order 2 onto the stack.
        rsp.setQuestionBO(pushFirst(surveyInstId, "survey_id = ? and question_order > ?", question.getSurveyId(),
                question.getQuestionOrder()));
        // When no later question exists, pushFirst pushes nothing and returns null, which marks
        // the survey finished.
        rsp.setIsFinish(rsp.getQuestionBO() == null);
        return rsp;
    }

    @Override
    public PreQuestionRspBO preQuestion(PreQuestionReqBO req) throws ZTBusinessException {
        String surveyInstId = checkInstance(req.getSurveyInstId());
        String stack = Constant.REDIS_STACK + surveyInstId;
        // One entry means only the first question is on the stack; checkInstance already ensured
        // the key exists.
        if (redis.opsForList().size(stack) <= 1) {
            throw new ZTBusinessException("已经是第一题");
        }
        // Popping drops the current question, so the new head is the previous one. For example,
        // stack [12, 11] pops 12 and index 0 gives 11, which fill returns with its saved answers.
        redis.opsForList().leftPop(stack);
        expire(surveyInstId);
        PreQuestionRspBO rsp = new PreQuestionRspBO();
        rsp.setQuestionBO(question(surveyInstId, redis.opsForList().index(stack, 0)));
        return rsp;
    }

    @Override
    public UserAnswerRspBO externalQueryAnswer(ExternalQueryAnswerReqBO req) throws ZTBusinessException {
        String surveyInstId = checkInstance(req.getSurveyInstId());
        List<UserAnswerBO> userAnswers = new ArrayList<>();
        // All questions of the survey are walked in question_order, found through the code
        // recovered from the instance id.
        for (QuestionBO question : questions("survey_id = (select survey_id from survey where survey_code = ?)",
                SurveyCodeUtil.getSurveyCode(surveyInstId))) {
            List<AnswerBO> answers = userAnswers(surveyInstId, question.getQuestionId());
            // Questions with no hash entry are left out, but ones answered with an empty list are
            // included.
            if (answers != null) {
                UserAnswerBO userAnswer = new UserAnswerBO();
                userAnswer.setQuestionId(question.getQuestionId());
                userAnswer.setQuestionContent(question.getQuestionContent());
                userAnswer.setUserAnswers(answers);
                userAnswers.add(userAnswer);
            }
        }
        UserAnswerRspBO rsp = new UserAnswerRspBO();
        rsp.setUserAnswers(userAnswers);
        return rsp;
    }

    /**
     * The stack key alone decides whether an instance is live; an answer hash without it is
     * refused.
     */
    private String checkInstance(String surveyInstId) throws ZTBusinessException {
        if (!Boolean.TRUE.equals(redis.hasKey(Constant.REDIS_STACK + surveyInstId))) {
            throw new ZTBusinessException("问卷实例不存在或已过期");
        }
        return surveyInstId;
    }

    /**
     * If several rows share a code, the first returned is used.
     */
    private SurveyBO getSurvey(String surveyCode) throws ZTBusinessException {
        List<SurveyBO> surveys = jdbcTemplate.query("select * from survey where survey_code = ?",
                new BeanPropertyRowMapper<>(SurveyBO.class), surveyCode);
        if (surveys.isEmpty()) {
            throw new ZTBusinessException("问卷不存在");
        }
        return surveys.get(0);
    }

    /**
     * The where fragment is spliced into the SQL text while values are bound through the ?
     * placeholders in args. Ordering by question_order makes get(0) the lowest-ordered match.
     */
    private List<QuestionBO> questions(String where, Object... args) {
        return jdbcTemplate.query("select * from question where " + where + " order by question_order",
                new BeanPropertyRowMapper<>(QuestionBO.class), args);
    }

    /**
     * Only the first match is pushed and returned, filled with its options and saved answers; no
     * match returns null.
     */
    private QuestionBO pushFirst(String surveyInstId, String where, Object... args) {
        List<QuestionBO> found = questions(where, args);
        if (!found.isEmpty()) {
            redis.opsForList().leftPush(Constant.REDIS_STACK + surveyInstId, found.get(0).getQuestionId().toString());
        }
        // The expiry is renewed even when nothing was pushed.
        expire(surveyInstId);
        return found.isEmpty() ? null : fill(surveyInstId, found.get(0));
    }

    private QuestionBO question(String surveyInstId, Object questionId) {
        return fill(surveyInstId, questions("question_id = ?", questionId).get(0));
    }

    /**
     * Options are attached in answer_order, and the user's saved answers are attached too, or null
     * if the question was never answered.
     */
    private QuestionBO fill(String surveyInstId, QuestionBO question) {
        question.setAnswers(jdbcTemplate.query("select * from answer where question_id = ? order by answer_order",
                new BeanPropertyRowMapper<>(AnswerBO.class), question.getQuestionId()));
        question.setUserAnswers(userAnswers(surveyInstId, question.getQuestionId()));
        return question;
    }

    /**
     * Hash fields are keyed by the question id as a string and hold a JSON array of AnswerBO.
     */
    private List<AnswerBO> userAnswers(String surveyInstId, Long questionId) {
        String json = redis.<String, String>opsForHash().get(Constant.REDIS_ANSWER + surveyInstId, questionId.toString());
        return json == null ? null : JSON.parseArray(json, AnswerBO.class);
    }

    /**
     * Both keys get the same lifetime in seconds, so a session's stack and answers expire
     * together.
     */
    private void expire(String surveyInstId) {
        redis.expire(Constant.REDIS_STACK + surveyInstId, Constant.SURVEY_EXPIRED_TIME, TimeUnit.SECONDS);
        redis.expire(Constant.REDIS_ANSWER + surveyInstId, Constant.SURVEY_EXPIRED_TIME, TimeUnit.SECONDS);
    }
}
