package stub;

/**
 * One module's actions. Each class in stub.modules implementing this is registered at start; it
 * reads its data with {@link Server#data} and adds its handlers with {@link Server#on}.
 */
public interface Module {
    void register(Server server) throws Exception;
}
