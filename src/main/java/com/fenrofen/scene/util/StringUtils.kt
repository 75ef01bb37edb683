/*
 * Turns scene conditions into display text. rule picks the timing rule map from a condition's
 * expr. The getters then read its time and loops fields, or fall back to the condition's own name
 * and display text when no map is present. getWeeks turns the seven-character loops string into a
 * repeat label. createSceneName joins the first condition's text with the first named task's name.
 */
package com.fenrofen.scene.util

import android.content.Context
import com.fenrofen.scene.R
import com.fenrofen.sdk.scene.bean.SceneCondition
import com.fenrofen.sdk.scene.bean.SceneTask

/**
 * 定时条件的显示：expr 的第一项是定时规则（time "HH:mm"、loops 七位“日一二三四五六”是否重复）
 */
object StringUtils {

    /**
     * A condition whose first expr entry is not a map gives null. A device condition's list entry
     * does this, and every caller treats that as not a timing condition.
     */
    private fun rule(condition: SceneCondition): Map<*, *>? = condition.expr?.firstOrNull() as? Map<*, *>

    /** 重复的星期，如 "1000001" */
    fun getLoops(condition: SceneCondition): String = rule(condition)?.get("loops")?.toString() ?: ""

    /** 定时条件的时间 "HH:mm"，其它条件为其名称 */
    fun getEntityName(condition: SceneCondition): String? {
        // No time field means this is not a timing condition, so the stored entityName is returned
        // instead.
        val time = rule(condition)?.get("time")?.toString() ?: return condition.entityName
        val parts = time.split(":")
        if (parts.size < 2) {
            return time
        }
        // Zero-pads both parts, so "8:5" becomes "08:05". A part that is not an integer makes
        // toInt throw NumberFormatException.
        return String.format("%02d:%02d", parts[0].toInt(), parts[1].toInt())
    }

    /** 定时条件的重复说明（每天、仅一次或星期列表），其它条件为其显示文字 */
    fun getExprDisplay(context: Context, condition: SceneCondition): String {
        if (rule(condition)?.get("loops") == null) {
            return condition.exprDisplay ?: ""
        }
        return getWeeks(context, getLoops(condition))
    }

    @JvmStatic
    fun getWeeks(context: Context, loops: String): String {
        // An empty string or one with no '1' means no repeat day, shown as once. An all-'1' string
        // means every day.
        if (loops.isEmpty() || !loops.contains('1')) {
            return context.getString(R.string.scene_repeat_once)
        }
        if (!loops.contains('0')) {
            return context.getString(R.string.scene_repeat_every_day)
        }
        val days = context.resources.getStringArray(R.array.scene_week_days)
        // Each '1' picks the day name at the same index, and indexes past the array are skipped.
        // For example, "0100010" gives days[1] and days[5] joined by a space.
        return loops.mapIndexedNotNull { i, c -> if (c == '1' && i < days.size) days[i] else null }.joinToString(" ")
    }

    /** 新场景的默认名称：第一个条件（无条件为“点击执行”）和第一个动作 */
    fun createSceneName(context: Context, conditions: List<SceneCondition>?, tasks: List<SceneTask>?): String {
        val condition = conditions?.firstOrNull()
        val first = if (condition == null) context.getString(R.string.scene_add_tap_run)
        else "${getEntityName(condition) ?: ""} ${getExprDisplay(context, condition)}".trim()
        // Uses the first task with a non-empty name. If there is none, the name is just the
        // condition part.
        val task = tasks?.firstOrNull { !it.entityName.isNullOrEmpty() }?.entityName ?: return first
        return "$first - $task"
    }
}
