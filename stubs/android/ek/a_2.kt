/* Stands in for the image picker's image source (scrambled ek.a_2; the picker is not served). */
package ek

enum class a_2 { BOTH, GALLERY, CAMERA }
