package j3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for an API client under its R8 name: its scopes (o), its failure listener (p) and the service requests it made (g). */
public class e_2 {
    public c_2 p;
    public final List<Set<String>> serviceRequests = new ArrayList<>();
    private final Set<String> scopes;

    public e_2(Set<String> scopes) {
        this.scopes = scopes;
    }

    public Set<String> o() {
        return scopes;
    }

    /** Requests the remote service for the scopes; the account accessor may be null. */
    public void g(Object accountAccessor, Set<String> scopes) {
        serviceRequests.add(new HashSet<>(scopes));
    }
}
