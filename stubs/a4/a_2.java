package a4;

/** Stand-in for a component factory under its R8 name: i makes the component from the container. */
public interface a_2 {
    Object i(i_2 container);
}
