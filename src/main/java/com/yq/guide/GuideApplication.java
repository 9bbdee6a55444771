/*
 * Starts Spring Boot, also scanning lombok.extern.ohaotian so the controller that publishes the
 * services over HTTP is registered.
 */
package com.yq.guide;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类，并加载 HSF 发布替身
 */
@SpringBootApplication(scanBasePackages = {"com.yq.guide", "lombok.extern.ohaotian"})
public class GuideApplication {

    public static void main(String[] args) {
        SpringApplication.run(GuideApplication.class, args);
    }
}
