package j;

/** Stand-in for a task run after a response is delivered, under its R8 name. */
public interface j_2 extends Runnable {
}
