package lombok.extern.ohaotian;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for HSF publishing: serves every service whose interface carries @TempServiceInfo with HSF
 * at POST /{group}/{version}/{interface's full name}/{method}, the request BO as JSON in the body.
 */
@RestController
public class HsfPublisher {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private Validator validator;

    @PostMapping("/{group}/{version}/{service}/{method}")
    public ResponseEntity<String> invoke(@PathVariable String group, @PathVariable String version,
            @PathVariable String service, @PathVariable String method, @RequestBody String body) throws Throwable {
        Class<?> type;
        try {
            type = Class.forName(service, false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return ResponseEntity.notFound().build();
        }
        TempServiceInfo info = type.getAnnotation(TempServiceInfo.class);
        if (info == null || !info.group().equals(group) || !info.version().equals(version)
                || !Arrays.asList(info.invokeTypes()).contains(ServiceInvokeType.HSF)) {
            return ResponseEntity.notFound().build();
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == 1) {
                Object req = JSON.parseObject(body, m.getParameterTypes()[0]);
                Set<ConstraintViolation<Object>> violations = validator.validate(req);
                if (!violations.isEmpty()) {
                    throw new ZTBusinessException(violations.iterator().next().getMessage());
                }
                try {
                    Object rsp = m.invoke(context.getBean(type), req);
                    return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON).body(JSON.toJSONString(rsp));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        return ResponseEntity.notFound().build();
    }

    @ExceptionHandler(ZTBusinessException.class)
    public ResponseEntity<String> refuse(ZTBusinessException e) {
        return ResponseEntity.badRequest().contentType(MediaType.APPLICATION_JSON)
                .body(JSON.toJSONString(Collections.singletonMap("message", e.getMessage())));
    }
}
