package g9;

/** Stand-in for a scope coroutine under its R8 name: a job whose parent chain the flow check walks. */
public class t_2 extends b9.d1_2 {
}
