package matter.bridge2;

/**
 * Hilt entry point of MatterBridgeWrapperFragment. Declares no members: nothing is injected there,
 * resolving the component only creates it.
 */
public interface MatterBridgeWrapperFragmentEntryPoint {
}
