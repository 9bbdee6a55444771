package lombok.extern.ohaotian.enums;

/**
 * Stand-in for the service platform's ways of calling a service.
 */
public enum ServiceInvokeType {
    HSF
}
