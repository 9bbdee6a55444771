/*
 * Calls the survey services end to end over HTTP on a random port, with an in-memory H2 database
 * seeded from survey.sql. Each test starts its own instance of survey T and walks its questions;
 * ids 11 and 12 and options 111 and 112 come from that seed data. Refusals are checked through the
 * message field of the JSON body.
 */
package com.yq.guide;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "spring.datasource.url=jdbc:h2:mem:guide", "spring.sql.init.data-locations=classpath:survey.sql"})
class GuideServiceTest {

    @Autowired
    private TestRestTemplate rest;

    // Bodies in fastjson's single quotes
    private String post(String serviceMethod, String body) {
        // The path is group, version, the interface's fully qualified name and the method, as the
        // publishing controller maps it.
        return rest.postForObject("/guidesurvey/1.0.0/com.yq.guide.survey." + serviceMethod, body, String.class);
    }

    private JSONObject start(String surveyCode) {
        return JSON.parseObject(post("StartSurveyService/startSurvey", "{'surveyCode':'" + surveyCode + "','userType':1}"));
    }

    private JSONObject next(String id, String answer) {
        return JSON.parseObject(post("NextQuestionService/getNextQuestion", "{'surveyInstId':'" + id + "'," + answer + "}"));
    }

    private JSONObject pre(String id) {
        return JSON.parseObject(post("PreQuetionService/preQuestion", "{'surveyInstId':'" + id + "'}"));
    }

    @Test
    void startSurvey() {
        JSONObject rsp = start("T");
        // The instance id must be SLT followed by 16 digits.
        assertTrue(rsp.getString("surveyInstId").matches("SLT\\d{16}"));
        assertEquals("Test", rsp.getJSONObject("surveyBO").get("title"));
        // Index 1 is the second option of the first question in answer_order.
        assertEquals("112", rsp.getJSONObject("question").getJSONArray("answers").getJSONObject(1).get("answerId"));
        assertEquals("问卷不存在", start("X").get("message"));
        // A missing surveyCode is refused by validation before the service runs, so the raw error
        // body is compared exactly.
        assertEquals("{\"message\":\"问卷编码不能为空\"}", post("StartSurveyService/startSurvey", "{'userType':1}"));
    }

    @Test
    void getNextQuestion() {
        String id = start("T").getString("surveyInstId");
        // Option 9 does not belong to question 11, so it is filtered out and the required check
        // fails.
        assertEquals("该题为必答题", next(id, "'questionId':11,'type':1,'answers':[9]").get("message"));
        assertEquals("Q2", next(id, "'questionId':11,'type':1,'answers':[111]").getJSONObject("questionBO").get("questionContent"));
        // Question 12 is optional and last, so sending type 3 with no text still finishes the
        // survey.
        assertTrue(next(id, "'questionId':12,'type':3").getBoolean("isFinish"));
    }

    @Test
    void preQuestion() {
        String id = start("T").getString("surveyInstId");
        // Right after start, only the first question is on the stack.
        assertEquals("已经是第一题", pre(id).get("message"));
        next(id, "'questionId':11,'type':1,'answers':[112]");
        // After answering 112 and moving on, going back returns question 11 with its saved answer.
        assertEquals("112", pre(id).getJSONObject("questionBO").getJSONArray("userAnswers").getJSONObject(0).get("answerId"));
    }

    @Test
    void externalQueryAnswer() {
        String id = start("T").getString("surveyInstId");
        next(id, "'questionId':11,'type':1,'answers':[111]");
        next(id, "'questionId':12,'type':3,'userAnswerStr':'ok'");
        String query = "ExternalQueryAnswerService/externalQueryAnswer";
        // The exact string compare relies on fastjson writing fields in name order and omitting
        // null fields; the single quotes are swapped for double quotes before comparing.
        assertEquals(("{'userAnswers':[{'questionContent':'Q1','questionId':'11','userAnswers':[{'answerContent':'A',"
                + "'answerId':'111','answerOrder':1}]},{'questionContent':'Q2','questionId':'12','userAnswers':"
                + "[{'answerContent':'ok'}]}]}").replace('\'', '"'), post(query, "{'surveyInstId':'" + id + "'}"));
        // An id with no stack key in Redis is refused as missing or expired.
        assertEquals("问卷实例不存在或已过期", JSON.parseObject(post(query, "{'surveyInstId':'SLX1234'}")).get("message"));
    }
}
