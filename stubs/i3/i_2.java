package i3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an API client's failure handler under its R8 name: keeps each failed result it got. */
public class i_2 implements j3.c_2 {
    public final List<g3.b_2> failures = new ArrayList<>();

    @Override
    public void b(g3.b_2 result) {
        failures.add(result);
    }
}
