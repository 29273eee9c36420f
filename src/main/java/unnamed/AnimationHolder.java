/*
 * Adds nothing to AnimationHolderBase; every member comes from that base.
 */
package unnamed;

public class AnimationHolder extends AnimationHolderBase {
}
