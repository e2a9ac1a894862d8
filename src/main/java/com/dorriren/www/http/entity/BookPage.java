/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.dorriren.www.http.entity;

public class BookPage {}
