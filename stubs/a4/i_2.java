package a4;

/** Stand-in for a component container under its R8 name; the factories here only receive it. */
public interface i_2 {
}
