// Plain stand-in for Fabric's Kit (not Fabric's code): a part that Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
