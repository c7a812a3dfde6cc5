/*
 * Resource owner that also exposes the runtime context, monitor and transport.
 */
package unnamed;

public interface ResourceProvider extends ResourceOwner {
  com.drarovan.ramona.core.RuntimeContext getRuntime();
  com.drarovan.ramona.core.Monitor getMonitor();
  com.drarovan.ramona.core.Transport getTransport();
}
