/*
 * ModifierProvider that also exposes a color as a long and an alpha value.
 */
package layout;

public interface ColorModifierProvider extends  ModifierProvider{
    long getColor();

    float getAlpha();
}
