package ads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

import animator.HolderInfo;
import base.BaseActivity;
import collections.ArrayHelpers;
import collections.IndexedArray;
import collections.IndexedMap;
import components.ComponentConfig;
import components.ContextComponent;
import constraints.ConstraintData;
import constraints.ConstraintSetData;
import constraints.CustomAttributeParser;
import rewards.RewardSource;
import modules.ContextHolder;
import providers.InstanceProvider;
import recycler.InfoRecord;
import recycler.SpanItem;
import q0.Y_2;
import my.name.ringtone.maker.callernameringtonemaker.R;

/**
 * Holds the app's loading dialog (one at a time, in loadingDialog) and shows it over an activity.
 * The other members serve library callers: view-holder animation records, constraint sets read
 * from XML and a component provider.
 */
public final class LoadingDialogHolder implements RewardSource {
    public Object slots;
    public Object entries;
    public static Dialog loadingDialog;

    public LoadingDialogHolder(Object slots, Object entries) {

        this.slots = slots;
        this.entries = entries;
    }

    public LoadingDialogHolder() {
    }

    public void putPostAction(Y_2 viewHolder, HolderInfo holderInfo) {
        InfoRecord infoRecord = (InfoRecord) ((IndexedMap) slots).get(viewHolder);
        if (infoRecord == null) {
            infoRecord = InfoRecord.obtain();
            ((IndexedMap) slots).put(viewHolder, infoRecord);
        }
        infoRecord.postInfo = holderInfo;
        infoRecord.flags |= 8;

    }

    public void reset() {
        int[] current = (int[]) slots;
        if (current != null) {
            Arrays.fill(current, -1);
        }
        entries = null;
    }

    public void ensureCapacity(int i) {
        int[] current = (int[]) slots;
        if (current != null) {
            int length = current.length;
            if (i < length) {
                return;
            }
        }
        if (current == null) {
            current = new int[Math.max(i, 10) + 1];
            slots = current;
            Arrays.fill(current, -1);
            return;
        }
        int newLength = current.length;
        while (newLength <= i) {
            newLength *= 2;
        }
        int[] grown = new int[newLength];
        slots = grown;
        System.arraycopy(current, 0, grown, 0, current.length);
        int[] resized = (int[]) slots;
        Arrays.fill(resized, current.length, resized.length, -1);
    }

    public void insertSlots(int index, int numberOfSlots) {
        int[] current = (int[]) slots;
        if (current != null) {
            int length = current.length;
            if (index < length) {
                ensureCapacity(index + numberOfSlots);
                int[] resized = (int[]) slots;
                int end = index + numberOfSlots;
                System.arraycopy(resized, index, resized, end, (resized.length - index) - numberOfSlots);
                Arrays.fill((int[]) slots, index, end, -1);
                ArrayList<SpanItem> arrayList = (ArrayList) entries;
                if (arrayList != null) {
                    for (int k = arrayList.size() - 1; k >= 0; k--) {
                        SpanItem item = (SpanItem) ((ArrayList) entries).get(k);
                        int position = item.position;
                        if (position >= index) {
                            item.position = position + numberOfSlots;
                        }
                    }
                }
            }
        }
    }

    public void removeSlots(int index, int numberOfSlots) {
        int[] current = (int[]) slots;
        if (current != null) {
            int length = current.length;
            if (index < length) {
                ensureCapacity(index + numberOfSlots);
                int[] resized = (int[]) slots;
                System.arraycopy(resized, index + numberOfSlots, resized, index, (resized.length - index) - numberOfSlots);
                int[] shifted = (int[]) slots;
                Arrays.fill(shifted, shifted.length - numberOfSlots, shifted.length, -1);
                ArrayList<SpanItem> arrayList = (ArrayList) entries;
                if (arrayList != null) {
                    for (int k = arrayList.size() - 1; k >= 0; k--) {
                        SpanItem item = (SpanItem) ((ArrayList) entries).get(k);
                        int position = item.position;
                        if (position >= index) {
                            if (position >= index + numberOfSlots) {
                                item.position = position - numberOfSlots;
                            } else {
                                ((ArrayList) entries).remove(k);
                            }
                        }
                    }
                }
            }
        }
    }

    public void loadFromXml(Context context, XmlResourceParser xmlResourcePasresaser) {
        char tagType;
        char closeTagType;
        ConstraintData constraint = null;
        ConstraintSetData constraintSet = new ConstraintSetData();
        int attributeCount = xmlResourcePasresaser.getAttributeCount();
        int id = -1;
        int i = 0;
        while (true) {
            if (i >= attributeCount) {
                break;
            }
            String attributeName = xmlResourcePasresaser.getAttributeName(i);
            String attributeValue = xmlResourcePasresaser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                if (attributeValue.contains("/")) {
                    id = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
                }
                if (id == -1) {
                    if (attributeValue.length() <= 1) {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    } else {
                        id = Integer.parseInt(attributeValue.substring(1));
                    }
                }

                // The document is parsed once, as soon as the id attribute is found
                try {
                    int eventType = xmlResourcePasresaser.getEventType();
                    while (eventType != 1) {
                        if (eventType == 0) {
                            xmlResourcePasresaser.getName();
                        } else if (eventType != 2) {
                            if (eventType == 3) {
                                String lowerCase = xmlResourcePasresaser.getName().toLowerCase(Locale.ROOT);
                                switch (lowerCase) {
                                    case "constraintset":
                                        closeTagType = 0;
                                        break;
                                    case "constraintoverride":
                                        closeTagType = 2;
                                        break;
                                    case "constraint":
                                        closeTagType = 1;
                                        break;
                                    case "guideline":
                                        closeTagType = 3;
                                        break;
                                    default:
                                        closeTagType = 65535;
                                        break;
                                }
                                if (closeTagType == 0) {
                                    break;
                                } else if (closeTagType == 1 || closeTagType == 2 || closeTagType == 3) {
                                    constraintSet.constraints.put(constraint.viewId, constraint);
                                    constraint = null;
                                }
                            }
                        } else {
                            String name = xmlResourcePasresaser.getName();
                            switch (name) {
                                case "Constraint":
                                    tagType = 0;
                                    break;
                                case "Barrier":
                                    tagType = 1;
                                    break;
                                case "Guideline":
                                    tagType = 2;
                                    break;
                                case "ConstraintOverride":
                                    tagType = 3;
                                    break;
                                case "PropertySet":
                                    tagType = 4;
                                    break;
                                case "Transform":
                                    tagType = 5;
                                    break;
                                case "Layout":
                                    tagType = 6;
                                    break;
                                case "Motion":
                                    tagType = 7;
                                    break;
                                case "CustomAttribute":
                                    tagType = 8;
                                    break;
                                case "CustomMethod":
                                    tagType = 9;
                                    break;
                                default:
                                    tagType = 65535;
                                    break;
                            }
                            switch (tagType) {
                                case '\u0000':
                                    constraint = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(xmlResourcePasresaser), false);
                                    break;
                                case '\u0001':
                                    constraint = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(xmlResourcePasresaser), false);
                                    constraint.layout.helperType = 1;
                                    break;
                                case '\u0002':
                                    constraint = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(xmlResourcePasresaser), false);
                                    constraint.layout.isGuideline = true;
                                    break;
                                case '\u0003':
                                    constraint = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(xmlResourcePasresaser), true);
                                    break;
                                case '\u0004':
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourcePasresaser.getLineNumber());
                                    }
                                    constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(xmlResourcePasresaser));
                                    break;
                                case '\u0005':
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourcePasresaser.getLineNumber());
                                    }
                                    constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(xmlResourcePasresaser));
                                    break;
                                case '\u0006':
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourcePasresaser.getLineNumber());
                                    }
                                    constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(xmlResourcePasresaser));
                                    break;
                                case '\u0007':
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourcePasresaser.getLineNumber());
                                    }
                                    constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(xmlResourcePasresaser));
                                    break;
                                case '\b':
                                case '\t':
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourcePasresaser.getLineNumber());
                                    }
                                    CustomAttributeParser.parse(context, xmlResourcePasresaser, constraint.customAttributes);
                                    break;
                            }
                        }
                        eventType = xmlResourcePasresaser.next();
                    }
                } catch (XmlPullParserException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e2) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e2);
                }
                ((SparseArray) entries).put(id, constraintSet);
                break;
            }
            i++;
        }
    }

    public HolderInfo takeFlaggedAction(Y_2 view, int mask) {
        HolderInfo callback;
        IndexedMap holders = (IndexedMap) slots;
        int index = holders.indexOfKey(view);
        if (index < 0) {
            return null;
        }
        InfoRecord record = (InfoRecord) holders.valueAt(index);
        if (record != null && (record.flags & mask) != 0) {
            record.flags = ~mask & record.flags;
            if (mask == 4) {
                callback = record.preInfo;
            } else if (mask == 8) {
                callback = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            if ((record.flags & 12) == 0) {
                holders.removeAt(index);
                record.flags = 0;
                record.preInfo = null;
                record.postInfo = null;
                InfoRecord.pool.release(record);
            }
            return callback;
        }
        return null;
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) slots).value;
        return new ContextComponent(context, (ComponentConfig) ((InstanceProvider) entries).get());
    }

    public void clearPreFlag(Y_2 view) {
        InfoRecord record = (InfoRecord) ((IndexedMap) slots).get(view);
        if (record == null) {
            return;
        }
        record.flags = ~1 & record.flags;
    }

    public void removeEntry(Y_2 view) {
        InfoRecord removed;
        IndexedArray container = (IndexedArray) entries;
        for (int i = container.size() - 1; i >= 0; i--) {
            if (view == container.valueAt(i)) {
                Object[] arrayValues = container.values;
                Object arrayElement = arrayValues[i];
                Object arrayUtilValue = ArrayHelpers.DELETED;
                if (arrayElement != arrayUtilValue) {
                    arrayValues[i] = arrayUtilValue;
                    container.garbage = true;
                }
                break;
            }
        }
        IndexedMap map = (IndexedMap) slots;
        removed = (InfoRecord) map.remove(view);
        if (removed != null) {
            removed.flags = 0;
            removed.preInfo = null;
            removed.postInfo = null;
            InfoRecord.pool.release(removed);
        }
    }

    public void showLoadingDialog() {
        // A dialog left by another activity is bound to that activity's window, so a new one is made.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != slots) {
            Log.i("dialogcheck", "null");
            loadingDialog = new Dialog((BaseActivity) slots);
            loadingDialog.setOwnerActivity((BaseActivity) slots);
            loadingDialog.setContentView(R.layout.progress_dialog);
            if (entries != null) {
                TextView tv = loadingDialog.findViewById(R.id.tv_loading_text);
                tv.setText((String) entries);
            }
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            loadingDialog.getWindow().clearFlags(2);
        }
        Log.i("dialogcheck", " not null");
        loadingDialog.show();
    }

}
