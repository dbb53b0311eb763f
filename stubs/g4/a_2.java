package g4;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** Stand-in for the web-view provider factory adapter under its R8 name: its converter and h, its supported features. */
public interface a_2 {
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] h();
}
