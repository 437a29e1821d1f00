/*
 * Declares an empty marker class implementing Annotation, passed to create's converter lookup.
 */
package com.syvito.customer.api.base

class CreateErrorAnnotation : Annotation
