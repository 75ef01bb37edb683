/*
 * Binds the activity_scene_edit layout to typed fields. They cover the save and cancel actions,
 * the style and name rows, the condition and task lists with their add controls, a SwipeLayout
 * row, the valid time row and a delete control. bind takes the root as parentLayout by cast and
 * wraps the action bar in its own binding. It looks up twenty-one required views by id in a fixed
 * order and throws on the first id that is absent. inflate builds the view tree from the layout
 * and then defers to bind.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.scene.R;

public final class ActivitySceneEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind because child lookups never match the root
   * itself.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout layoutStyle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View sceneColor;

  @NonNull
  public final ImageView sceneBg;

  @NonNull
  public final LinearLayout layoutSceneName;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final LinearLayout layoutSceneConditionType;

  @NonNull
  public final TextView tvSceneConditionType;

  @NonNull
  public final ImageView addCondition;

  /**
   * A SwipeLayout from the base module; the lookup result is assigned to this type, so a different
   * view class with this id fails with ClassCastException in bind.
   */
  @NonNull
  public final SwipeLayout layoutImmediateExecution;

  @NonNull
  public final TextView tvDeleteImmediateExecution;

  @NonNull
  public final RecyclerView conditionRv;

  @NonNull
  public final TextView bgAddCondition;

  @NonNull
  public final ImageView addTask;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView bgAddTask;

  @NonNull
  public final LinearLayout layoutValidTime;

  @NonNull
  public final TextView sceneValidTime;

  @NonNull
  public final TextView delete;

  /**
   * Only bind calls this, after all lookups succeed, so no field is left null.
   */
  private ActivitySceneEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout, @NonNull ActivityActionbarBinding actionbar, @NonNull TextView cancel, @NonNull TextView save, @NonNull LinearLayout layoutStyle, @NonNull View sceneColor, @NonNull ImageView sceneBg, @NonNull LinearLayout layoutSceneName, @NonNull TextView sceneName, @NonNull LinearLayout layoutSceneConditionType, @NonNull TextView tvSceneConditionType, @NonNull ImageView addCondition, @NonNull SwipeLayout layoutImmediateExecution, @NonNull TextView tvDeleteImmediateExecution, @NonNull RecyclerView conditionRv, @NonNull TextView bgAddCondition, @NonNull ImageView addTask, @NonNull RecyclerView taskRv, @NonNull TextView bgAddTask, @NonNull LinearLayout layoutValidTime, @NonNull TextView sceneValidTime, @NonNull TextView delete) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.actionbar = actionbar;
    this.cancel = cancel;
    this.save = save;
    this.layoutStyle = layoutStyle;
    this.sceneColor = sceneColor;
    this.sceneBg = sceneBg;
    this.layoutSceneName = layoutSceneName;
    this.sceneName = sceneName;
    this.layoutSceneConditionType = layoutSceneConditionType;
    this.tvSceneConditionType = tvSceneConditionType;
    this.addCondition = addCondition;
    this.layoutImmediateExecution = layoutImmediateExecution;
    this.tvDeleteImmediateExecution = tvDeleteImmediateExecution;
    this.conditionRv = conditionRv;
    this.bgAddCondition = bgAddCondition;
    this.addTask = addTask;
    this.taskRv = taskRv;
    this.bgAddTask = bgAddTask;
    this.layoutValidTime = layoutValidTime;
    this.sceneValidTime = sceneValidTime;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_scene_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and reaches the error path with id naming the
    // missing view.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The action bar is wrapped at once; if that bind throws, the ids after it are never
      // checked.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.layout_style;
      LinearLayout layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      id = R.id.scene_color;
      View sceneColor = ViewBindings.findChildViewById(rootView, id);
      if (sceneColor == null) {
        break missingId;
      }

      id = R.id.scene_bg;
      ImageView sceneBg = ViewBindings.findChildViewById(rootView, id);
      if (sceneBg == null) {
        break missingId;
      }

      id = R.id.layout_scene_name;
      LinearLayout layoutSceneName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneName == null) {
        break missingId;
      }

      id = R.id.scene_name;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.layout_scene_condition_type;
      LinearLayout layoutSceneConditionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneConditionType == null) {
        break missingId;
      }

      id = R.id.tv_scene_condition_type;
      TextView tvSceneConditionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneConditionType == null) {
        break missingId;
      }

      id = R.id.add_condition;
      ImageView addCondition = ViewBindings.findChildViewById(rootView, id);
      if (addCondition == null) {
        break missingId;
      }

      id = R.id.layout_immediate_execution;
      SwipeLayout layoutImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutImmediateExecution == null) {
        break missingId;
      }

      id = R.id.tv_delete_immediate_execution;
      TextView tvDeleteImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteImmediateExecution == null) {
        break missingId;
      }

      id = R.id.condition_rv;
      RecyclerView conditionRv = ViewBindings.findChildViewById(rootView, id);
      if (conditionRv == null) {
        break missingId;
      }

      id = R.id.bg_add_condition;
      TextView bgAddCondition = ViewBindings.findChildViewById(rootView, id);
      if (bgAddCondition == null) {
        break missingId;
      }

      id = R.id.add_task;
      ImageView addTask = ViewBindings.findChildViewById(rootView, id);
      if (addTask == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.bg_add_task;
      TextView bgAddTask = ViewBindings.findChildViewById(rootView, id);
      if (bgAddTask == null) {
        break missingId;
      }

      id = R.id.layout_valid_time;
      LinearLayout layoutValidTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidTime == null) {
        break missingId;
      }

      id = R.id.scene_valid_time;
      TextView sceneValidTime = ViewBindings.findChildViewById(rootView, id);
      if (sceneValidTime == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing parentLayout; both refer to the same object.
      return new ActivitySceneEditBinding((LinearLayout) rootView, parentLayout, binding_actionbar, cancel, save, layoutStyle, sceneColor, sceneBg, layoutSceneName, sceneName, layoutSceneConditionType, tvSceneConditionType, addCondition, layoutImmediateExecution, tvDeleteImmediateExecution, conditionRv, bgAddCondition, addTask, taskRv, bgAddTask, layoutValidTime, sceneValidTime, delete);
    }
    // For example, a layout without task_rv passes sixteen lookups and reports task_rv by its full
    // name, such as package:id/task_rv; bg_add_task and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
