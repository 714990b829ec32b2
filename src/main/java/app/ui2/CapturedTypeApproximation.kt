package app.ui2

