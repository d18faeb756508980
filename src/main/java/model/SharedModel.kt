package model

/** A model object handed through a TaskDispatcher of kind 26 unchanged. */
class SharedModel
