/* Stands in for the data transport runtime's uploader (Uploader, scrambled rk.k_2; its field is private there): the store whose client metrics it resets. */
package rk

open class k_2(@JvmField val i: sk.r_2)
