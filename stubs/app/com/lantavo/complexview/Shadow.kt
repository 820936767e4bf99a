// Stand-in for the ComplexView library's Shadow (com.lantavo.complexview), which is not served: what
// ComplexView.setShadow draws, with only the members the app uses.
package com.lantavo.complexview

/**
 * [spread] in dp, [alpha] as opacity in percent, [color] as a colour string such as "#D35000",
 * [shape] 0 for the rounded rectangle, [radii] the eight corner radii (x, y per corner) in px.
 */
class Shadow(
    val spread: Int,
    val alpha: Int,
    val color: String,
    val shape: Int,
    val radii: FloatArray,
    val position: Position
) {
    enum class Position { BOTTOM }
}
