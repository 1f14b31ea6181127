/*
 * Three plain constants; trailing semicolon ends the list, adding nothing.
 */
package com.prirezo.app.model

enum class TypeTransfer {
     Mobile,
     CardNumber,
     AccNumber;
}
