package i;

/** Stand-in for appcompat's menu builder under its R8 name; the callbacks here only receive it. */
public final class o_2 {
}
