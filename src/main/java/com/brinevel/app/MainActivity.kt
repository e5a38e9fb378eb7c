package com.brinevel.app

import androidx.appcompat.app.AppCompatActivity

/** The home screen (issue 4 gives it its screen). */
class MainActivity : AppCompatActivity()
