// Stand-in for the Play services Continuation: y gives the next result from a finished task.
package k3;

public interface e_2 {
    Object y(n_2 task) throws Exception;
}
