package h0;

/** Stand-in for a delivery task under its R8 name; kind 3, the only kind here, delivers the response's result to its request, then runs the follow-up task. */
public final class a_2 implements Runnable {
    private final g2.k_2 request;
    private final g2.m_2 response;
    private final j.j_2 then;

    public a_2(g2.k_2 request, g2.m_2 response, j.j_2 then, int kind, int flags) {
        this.request = request;
        this.response = response;
        this.then = then;
    }

    @Override
    public void run() {
        request.results.add(response.a);
        request.a("done");
        if (then != null) {
            then.run();
        }
    }
}
