package com.yq.guide;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 问卷引导服务启动类，同时加载 stubs/ 中的 HSF 发布替身
 */
@SpringBootApplication(scanBasePackages = {"com.yq.guide", "lombok.extern.ohaotian"})
public class GuideApplication {

    public static void main(String[] args) {
        SpringApplication.run(GuideApplication.class, args);
    }
}
