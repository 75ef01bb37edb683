/*
 * Global mutable UI settings: a hex color string, style number and corner radius.
 */
package com.fenrofen.scene.util

object UIConfig {
    var color = "#36C2BD"
    var style = 1
    var cornerRadius = 5
}
