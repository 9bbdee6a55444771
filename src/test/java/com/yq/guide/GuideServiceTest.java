package com.yq.guide;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Calls the published services as a caller does, on H2 in memory and the real Redis.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:h2:mem:guide")
class GuideServiceTest {

    @Autowired
    private TestRestTemplate rest;

    private ResponseEntity<String> post(String service, String method, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForEntity("/guidesurvey/1.0.0/com.yq.guide.survey." + service + "/" + method,
                new HttpEntity<>(body, headers), String.class);
    }

    private void assertRefused(String message, String service, String method, String body) {
        ResponseEntity<String> rsp = post(service, method, body);
        assertEquals(400, rsp.getStatusCodeValue());
        assertEquals(message, JSON.parseObject(rsp.getBody()).getString("message"));
    }

    @Test
    void startSurveyValidatesRequest() {
        assertRefused("问卷编码不能为空", "StartSurveyService", "startSurvey", "{\"userType\":1}");
    }
}
