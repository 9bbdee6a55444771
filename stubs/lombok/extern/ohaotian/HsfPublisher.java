/*
 * Serves each interface annotated with TempServiceInfo that lists HSF at POST
 * /group/version/interface/method. It parses the JSON body into the method's first parameter,
 * validates it, and returns the result as JSON; a ZTBusinessException becomes a 400 with a message
 * body.
 */
package lombok.extern.ohaotian;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.server.ResponseStatusException;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for HSF publishing: serves each service published with HSF over HTTP, as the README says.
 */
@RestController
@RequestMapping(produces = MediaType.APPLICATION_JSON_VALUE)
public class HsfPublisher {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private Validator validator;

    @PostMapping("/{group}/{version}/{service}/{method}")
    public String invoke(@PathVariable String group, @PathVariable String version, @PathVariable String service,
            @PathVariable String method, @RequestBody String body) throws Throwable {
        Class<?> type = ClassUtils.isPresent(service, null) ? ClassUtils.forName(service, null) : Object.class;
        TempServiceInfo info = type.getAnnotation(TempServiceInfo.class);
        if (info != null && info.group().equals(group) && info.version().equals(version)
                && Arrays.asList(info.invokeTypes()).contains(ServiceInvokeType.HSF)) {
            for (Method m : type.getMethods()) {
                if (m.getName().equals(method)) {
                    Object req = JSON.parseObject(body, m.getParameterTypes()[0]);
                    for (ConstraintViolation<Object> violation : validator.validate(req)) {
                        throw new ZTBusinessException(violation.getMessage());
                    }
                    try {
                        return JSON.toJSONString(m.invoke(context.getBean(type), req));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        throw new ResponseStatusException(HttpStatus.NOT_FOUND);
    }

    @ExceptionHandler
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public String refuse(ZTBusinessException e) {
        return JSON.toJSONString(Collections.singletonMap("message", e.getMessage()));
    }
}
