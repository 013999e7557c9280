/*
 * Supplies a LoadBalancerProvider for the "round_robin" policy that hands balancer creation to
 * whichever provider the default registry holds under that name.
 */
package unnamed;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.LoadBalancerRegistry;
import io.grpc.NameResolver;

import java.util.Map;

public final class RoundRobinProviders {


  public static final class RoundRobinProvider extends LoadBalancerProvider {

    @Override
    public LoadBalancer newLoadBalancer(
        LoadBalancer.Helper helper) {
      // grpc's round-robin balancer is package-private: it is reached through the registry.
      return LoadBalancerRegistry.getDefaultRegistry().getProvider("round_robin").newLoadBalancer(helper);
    }

    @Override
    public String getPolicyName() {
      return "round_robin";
    }

    @Override
    public int getPriority() {
      // When several available providers share a policy name, the registry picks the one with the
      // highest priority.
      return 5;
    }

    @Override
    public boolean isAvailable() {
      return true;
    }

    @Override
    public NameResolver.ConfigOrError parseLoadBalancingPolicyConfig(
        Map<String, ?> rawLoadBalancingPolicyConfig) {
      // Every raw config yields the same parsed config, the string "no service config", so config
      // contents are never read.
      return NameResolver.ConfigOrError.fromConfig("no service config");
    }

    public static final String noServiceConfigMessage = "no service config";
  }
}
