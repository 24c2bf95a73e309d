/*
 * Abstract base for plan list rows; subclasses supply getItemType for the multi-type adapter.
 */
package app.plan;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class MultiPlanItem implements MultiItemEntity {
}
